/*
 * Wraps one map type code string so it can sit in InfoModel's list.
 */
package com.alnelin.api.service.info;

public class MapTypeCode {

    public String code;
}
