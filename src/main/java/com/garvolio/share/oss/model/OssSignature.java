package com.garvolio.share.oss.model;

import java.io.Serializable;

/**
 * A signature the security service gives for an object key and domain.
 */
public class OssSignature implements Serializable {
}
