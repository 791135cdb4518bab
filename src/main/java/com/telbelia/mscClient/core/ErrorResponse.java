/*
 * Gson model whose detail field is filled from a JSON "detail" key.
 */
package com.telbelia.mscClient.core;

public class ErrorResponse {
    @com.google.gson.annotations.SerializedName("detail")
    public String detail;
}
