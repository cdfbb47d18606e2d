/*
 * Defines one constant, the database name "health_db".
 */
package yf.o2o.customer.util.constants;

public interface DBConstant {

    String DB_NAME = "health_db";
}
