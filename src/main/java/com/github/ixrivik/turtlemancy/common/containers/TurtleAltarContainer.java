/*
 * Declares an empty class with no fields or methods.
 */
package com.github.ixrivik.turtlemancy.common.containers;

public class TurtleAltarContainer {
}
