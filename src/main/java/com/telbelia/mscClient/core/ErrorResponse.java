package com.telbelia.mscClient.core;

/**
 * Holds one public field, detail, which stays null until something assigns it.
 */
public class ErrorResponse {
    @c.e.c.x.c_2("detail")
    public String detail;
}
