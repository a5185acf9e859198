/*
 * Collects the device id and SIM-ready flag for up to two SIM slots once, and keeps them in a
 * shared instance. getInstance starts from TelephonyManager's own single-slot values. It then
 * tries reflective per-slot methods that take an int slot, first the Gemini-named ones and then
 * the plain-named ones if those fail, and each value a successful reflective call returns replaces
 * the earlier one. The two private readers wrap every reflection or call failure in
 * ReflectiveCallException, so getInstance can move on to the next method name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public final class SimInfo {

    private String deviceId;
    private String secondDeviceId;
    private boolean simReady;
    private boolean secondSimReady;

    public String getDeviceId() {
        return deviceId;
    }

    public String getSecondDeviceId() {
        return secondDeviceId;
    }

    public boolean isSimReady() {
        return simReady;
    }

    public boolean isSecondSimReady() {
        return secondSimReady;
    }

    /**
     * True only when a reflective read returned a non-null id for slot 1.
     */
    public boolean hasSecondDeviceId() {
        return secondDeviceId != null;
    }

    /**
     * Filled on the first getInstance call that completes, and never refreshed. Later context arguments are
     * ignored.
     */
    private static SimInfo instance;

    private SimInfo() {
    }

    /**
     * SuppressLint only silences the lint permission warning; the system still enforces the
     * phone-state permission on the calls below. synchronized makes concurrent first calls build
     * the instance only once.
     */
    @SuppressLint("MissingPermission")
    public static synchronized SimInfo getInstance(Context context) {
        if (instance == null) {
            // Filled aside and kept only once complete, so a failed first read is tried again.
            SimInfo info = new SimInfo();
            TelephonyManager tm =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Single-slot values, kept if both reflective attempts fail.
            info.deviceId = tm.getDeviceId();
            info.secondDeviceId = null;
            try {
                info.deviceId = readDeviceIdForSlot(context, "getDeviceIdGemini", 0);
                info.secondDeviceId = readDeviceIdForSlot(context, "getDeviceIdGemini", 1);
            } catch (ReflectiveCallException e) {
                e.printStackTrace();
                // If the Gemini read worked for slot 0 but failed for slot 1, deviceId keeps the
                // Gemini value unless the plain read for slot 0 succeeds.
                try {
                    info.deviceId = readDeviceIdForSlot(context, "getDeviceId", 0);
                    info.secondDeviceId = readDeviceIdForSlot(context, "getDeviceId", 1);
                } catch (ReflectiveCallException e2) {
                    e2.printStackTrace();
                }
            }

            info.simReady = (tm.getSimState() == TelephonyManager.SIM_STATE_READY);
            // The second slot counts as not ready unless a reflective read says otherwise.
            info.secondSimReady = false;

            try {
                info.simReady = readSimStateForSlot(context, "getSimStateGemini", 0);
                info.secondSimReady = readSimStateForSlot(context, "getSimStateGemini", 1);
            } catch (ReflectiveCallException e) {
                e.printStackTrace();
                try {
                    info.simReady = readSimStateForSlot(context, "getSimState", 0);
                    info.secondSimReady = readSimStateForSlot(context, "getSimState", 1);
                } catch (ReflectiveCallException e2) {
                    e2.printStackTrace();
                }
            }
            instance = info;
        }

        return instance;
    }

    private static String readDeviceIdForSlot(Context context, String methodName, int slot)
            throws ReflectiveCallException {
        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // Uses the runtime class of the TelephonyManager object, not only TelephonyManager
            // itself. getMethod finds only public methods with exactly one int parameter.
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Class<?>[] parameterTypes = new Class[1];
            parameterTypes[0] = int.class;
            Method slotMethod = telephonyClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[1];
            // The int slot is boxed to Integer, and invoke unboxes it for the int parameter.
            arguments[0] = slot;
            Object result = slotMethod.invoke(telephony, arguments);
            if (result != null) {
                // A non-null result is turned into text; a null result is returned as null rather
                // than treated as an error.
                return result.toString();
            }
            return null;
        } catch (Exception e) {
            // A missing method, an access error or an exception thrown by the called method all
            // become one ReflectiveCallException carrying the method name.
            e.printStackTrace();
            throw new ReflectiveCallException(methodName);
        }
    }

    private static boolean readSimStateForSlot(Context context, String methodName, int slot) throws ReflectiveCallException {
        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Class<?>[] parameterTypes = new Class[1];
            parameterTypes[0] = int.class;
            Method slotMethod = telephonyClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[1];
            arguments[0] = slot;
            Object result = slotMethod.invoke(telephony, arguments);
            if (result != null) {
                // The state is parsed from the result's text, so an Integer result works; a
                // non-numeric result throws NumberFormatException, which becomes a
                // ReflectiveCallException. Only SIM_STATE_READY, which is 5, counts as ready.
                int state = Integer.parseInt(result.toString());
                if (state == TelephonyManager.SIM_STATE_READY) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ReflectiveCallException(methodName);
        }
    }


    static class ReflectiveCallException extends Exception {
        public ReflectiveCallException(String reason) {
            super(reason);
        }
    }
}
