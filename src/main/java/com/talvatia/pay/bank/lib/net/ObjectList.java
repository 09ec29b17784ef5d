package com.talvatia.pay.bank.lib.net;

import java.util.ArrayList;

/**
 * <p>
 * 对象列表
 *
 */
public final class ObjectList extends ArrayList<Object>
{
}
