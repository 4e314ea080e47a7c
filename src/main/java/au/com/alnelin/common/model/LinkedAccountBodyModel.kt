/*
 * Holds one mutable billing identifier, with data-class equality and copy.
 */
package au.com.alnelin.common.model

data class LinkedAccountBodyModel(var billingId: String)
