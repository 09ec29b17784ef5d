/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talvatia.pay.bank.lib.adapter;

class UnusedBankPlaceholder {
}
