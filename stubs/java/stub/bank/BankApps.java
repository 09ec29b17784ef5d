package stub.bank;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the banks' payment apps on the device (ICBC, ABC, CCB, BOC), to which the pay
 * library's bank payments hand an order: no bank app is here. Each bank keeps the order it was
 * handed and answers, as the user comes back, "unpaid"; only a test's own call to payNext makes a
 * bank answer "paid", once.
 */
public final class BankApps {

    public interface Listener {
        void onAnswer(boolean paid, String code, String message);
    }

    private static final Set<String> payNext = new HashSet<>();
    private static final Map<String, String> orders = new HashMap<>();

    /** For tests only: the bank with this code answers its next order "paid". */
    public static synchronized void payNext(String bankCode) {
        payNext.add(bankCode);
    }

    /** The order data that the bank with this code was handed last, or null. */
    public static synchronized String lastOrder(String bankCode) {
        return orders.get(bankCode);
    }

    public static synchronized void pay(String bankCode, String order, final Listener listener) {
        orders.put(bankCode, order);
        final boolean paid = payNext.remove(bankCode);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    listener.onAnswer(true, "0000", "支付成功");
                } else {
                    listener.onAnswer(false, "UNPAID", "订单未支付");
                }
            }
        });
    }
}
