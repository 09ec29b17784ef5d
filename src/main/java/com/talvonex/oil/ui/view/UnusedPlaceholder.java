/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.talvonex.oil.ui.view;

class UnusedPlaceholder {
}
