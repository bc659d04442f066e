/*
 * Declares a class with no members, so it registers nothing.
 */
package com.github.ixrivik.turtlemancy.core.init;

public class PotionInit {
}
