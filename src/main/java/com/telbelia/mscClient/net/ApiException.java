package com.telbelia.mscClient.net;

import java.io.IOException;

import retrofit2.Response;

/**
 * Unchecked, so it can be thrown from stream callbacks without a throws clause.
 */
public class ApiException extends RuntimeException {

  public enum ErrorKind {
    /** An {@link IOException} occurred while communicating to the server. */
    NETWORK,
    /** An HTTP error response was received from the server. */
    HTTP,
    /** Any other unexpected error. */
    UNEXPECTED
  }

  public static ApiException networkError(IOException cause) {
    // The IOException is kept as the cause, so its stack trace stays available.
    return new ApiException(cause.getMessage(), null, null, ErrorKind.NETWORK, cause);
  }

  public static ApiException httpError(String url, Response response) {
    // The message is the status code plus the reason; for example, 404 and Not Found give "404 Not
    // Found".
    String message = response.code() + " " + response.message();
    return new ApiException(message, url, response, ErrorKind.HTTP, null);
  }

  public static ApiException unexpectedError(Throwable exception) {
    return new ApiException(exception.getMessage(), null, null, ErrorKind.UNEXPECTED, exception);
  }

  private final ErrorKind errorKind;

  ApiException(String message, String url, Response response, ErrorKind kind,
      Throwable exception) {
    super(message, exception);
    errorKind = kind;
  }

  /** The kind of error that happened. */
  public ErrorKind getErrorKind() {
    return errorKind;
  }
}
