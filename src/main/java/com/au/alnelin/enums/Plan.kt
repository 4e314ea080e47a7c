/*
 * Plan kinds trial, monthly and yearly, each with its lowercase string.
 */
package com.au.alnelin.enums

enum class Plan(val plan: String) {
    TRIAL("trial"),
    MONTHLY("monthly"),
    YEARLY("yearly"),
}
