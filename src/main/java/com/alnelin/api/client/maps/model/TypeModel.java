/*
 * Wraps one map type's code so requests list types as objects.
 */
package com.alnelin.api.client.maps.model;

public class TypeModel {
    public String code;
}
