/*
 * A checked exception carrying a message and, optionally, the exception that caused it.
 */
package com.obmelia.ai.wallpapers;

public final class ProcessingException extends Exception {
  public ProcessingException(String message) {
    super(message);
  }

  public ProcessingException(String message, Exception e) {
    super(message, e);
  }
}
