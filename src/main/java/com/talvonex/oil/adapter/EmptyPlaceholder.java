package com.talvonex.oil.adapter;

/**
 * Has no members and is not used by any of the shown classes.
 */
class EmptyPlaceholder
{
}
