/*
 * Holds warning request options: a boxed verbose flag that may be null, and classification
 * strings.
 */
package com.alnelin.api.service.warning;

public class WarningsModel {

    public Boolean verbose;
    public String[] classifications;
}
