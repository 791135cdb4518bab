/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.telbelia.mscClient.events;

public class Badge {
}
