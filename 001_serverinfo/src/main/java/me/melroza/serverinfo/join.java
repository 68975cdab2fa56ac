/*
 * Declares an empty public class in the plugin package, with no fields or methods.
 */
package me.melroza.serverinfo;

public class join {
}
