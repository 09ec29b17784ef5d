package com.talvonex.oil.adapter;

/**
 * Has no members and is not used.
 */
class EmptyPlaceholder
{
}
