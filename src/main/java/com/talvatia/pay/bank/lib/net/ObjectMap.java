package com.talvatia.pay.bank.lib.net;

import java.util.HashMap;

/**
 * <p>
 * 对象键值对, 用作Http请求的扩展信息
 *
 */
public final class ObjectMap extends HashMap<Object, Object>
{
}
