/*
 * Tells whether the running JVM's java.version property starts with a given prefix.
 */
package com.garvolio.openx.client.utils;

public class JdkHelper {

	public static boolean isJdkVersion(int ver) {
		String javaVersion = System.getProperty("java.version");
		// Only 4 to 9 are mapped, to the prefixes '1.4' to '1.9'; any other number, or a version
		// string without the '1.' prefix, gives false.
		return ver == 4 ? javaVersion.startsWith("1.4")
				: ver == 5 ? javaVersion.startsWith("1.5")
						: ver == 6 ? javaVersion.startsWith("1.6")
								: ver == 7 ? javaVersion.startsWith("1.7")
										: ver == 8 ? javaVersion.startsWith("1.8") : ver == 9 ? javaVersion.startsWith("1.9") : false;
	}

	public static boolean isJdkVersion(String ver) {
		return System.getProperty("java.version").startsWith(ver);
	}
}
