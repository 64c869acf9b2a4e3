/*
 * An empty final class with no members or behavior.
 */
package com.aldavik.greeting;

public final class Placeholder {
}
