/*
 * Declares an empty class with no fields or methods.
 */
package com.github.ixrivik.turtlemancy.client.screens;

public class TurtleAltarScreen {
}
