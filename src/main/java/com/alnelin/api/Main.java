/*
 * Entry point that prints a fixed greeting to standard output, nothing more.
 */
package com.alnelin.api;

public class Main {
    public static void main(String[] args) {
        System.out.println("Hello world");
    }
}
