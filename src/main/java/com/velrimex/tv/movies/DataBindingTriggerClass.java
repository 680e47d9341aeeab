/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.velrimex.tv.movies;

public class DataBindingTriggerClass {}
