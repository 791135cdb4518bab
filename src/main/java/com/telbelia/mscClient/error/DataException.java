/*
 * Checked exception type adding no members to Exception.
 */
package com.telbelia.mscClient.error;

public class DataException extends Exception {
}
