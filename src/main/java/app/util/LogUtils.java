/*
 * Debug logging that does nothing while debugEnabled is false. log turns its arguments into one
 * message with buildLogMessage and prints it through printToLogcat in chunks of at most 4000
 * characters. buildLogMessage labels each argument, converts it with objectToString, pretty-prints
 * a single JSON argument, and prefixes the caller's file, line and method. It finds the caller
 * with findCallerIndex on the current stack.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogUtils {
    /**
     * Atomic, so any thread can switch logging on or off; false by default.
     */
    public static final AtomicBoolean debugEnabled = new AtomicBoolean(false);

    public static void log(int priority, String tag, Object... contents) {
        if (!debugEnabled.get()) {
            return;
        }
        try {
            final String msg = buildLogMessage(contents);
            final int LOG_MAX_LENGTH = 4000;
            if (msg.length() <= LOG_MAX_LENGTH) {
                printToLogcat(priority, tag, msg);
            } else {
                String tmp = msg;
                while (tmp.length() > LOG_MAX_LENGTH) {
                    String sub = tmp.substring(0, LOG_MAX_LENGTH);
                    printToLogcat(priority, tag, sub);
                    tmp = tmp.substring(LOG_MAX_LENGTH);
                }
                printToLogcat(priority, tag, tmp);
            }
        } catch (Exception e) {
            // Also catches the NullPointerException that printToLogcat throws for priority 0, so a
            // 0 passed to log is swallowed and printed as a stack trace.
            e.printStackTrace();
        }
    }

    // priority 1 = info, 2 = debug, 3 = warn, 4 = error, 5 = verbose; 0 is not allowed
    public static void printToLogcat(int priority, String tag, final String msg) {
        // Checked again because this method is public and can be called directly.
        if (!debugEnabled.get()) {
            return;
        }
        // Other values outside 1 to 5 fall to the default branch and log as info.
        if (priority == 0) {
            throw new NullPointerException();
        }
        switch (priority) {
            case 1:
                Log.i(tag, msg);
                break;
            case 4:
                Log.e(tag, msg);
                break;
            case 3:
                Log.w(tag, msg);
                break;
            case 2:
                Log.d(tag, msg);
                break;
            case 5:
                Log.v(tag, msg);
                break;
            default:
                Log.i(tag, msg);
                break;
        }
    }

    public static String buildLogMessage(Object... objects) {
        StringBuilder builder = new StringBuilder();
        // Braces are added only for two or more arguments: "a" and 5 give " {  params【0】 = a ,
        // params【1】 = 5  }".
        if (objects.length > 1) {
            builder.append(" {  ");
        }
        for (int i = 0; i < objects.length; i++) {
            final Object obj = objects[i];
            builder.append("params【").append(i).append("】").append(" = ");
            builder.append(objectToString(obj));
            if (i < objects.length - 1) {
                builder.append(" , ");
            }
        }
        if (objects.length > 1) {
            builder.append("  }");
        }
        final String msg = builder.toString();
        StackTraceElement caller = null;
        // The stack begins with frames of the stack-trace call and this class's own frames.
        // findCallerIndex skips past the LogUtils run to reach the code that called log.
        final StackTraceElement stack[] = Thread.currentThread().getStackTrace();
        int index = findCallerIndex(stack, LogUtils.class);
        // Logger and then Log are tried only when no LogUtils frame was found.
        if (index == -1) index = findCallerIndex(stack, Logger.class);
        if (index == -1) index = findCallerIndex(stack, Log.class);
        if (index != -1) caller = stack[index];
        // Without a caller frame, the prefix shows "unknown" and line -1. With one, the name field
        // holds the frame's file name, not its class.
        String className = "unknown", methodName = className;
        int line = -1;
        if (caller != null) {
            className = caller.getFileName();
            methodName = caller.getMethodName();
            line = caller.getLineNumber();
        }
        StringBuilder result = new StringBuilder();
        String message = msg;
        // msg is empty only when no arguments were given, since each argument adds a params label.
        if (TextUtils.isEmpty(msg)) {
            message = "json为空";
        } else {
            try {
                // A single argument is checked for JSON without its params label.
                String json = objects.length == 1 ? objectToString(objects[0]) : message;
                // With several arguments the text begins with " {  ", so only a single argument
                // can take either JSON branch.
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    message = "\n================JSON================\n";
                    // Objects are indented by 2 spaces, and arrays below by 4.
                    message += jsonObject.toString(2);
                    message += "\n================JSON================\n";
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    message = "\n================JSONARRAY================\n";
                    message += jsonArray.toString(4);
                    message += "\n================JSONARRAY================\n";
                }
            } catch (JSONException e) {
                // not valid JSON, keep the text as it is
            }
        }
        // Example prefix: "  (Main.java:42) #onCreate：", then a newline and the message.
        result.append("  ").
                append("(").
                append(className).
                append(":").
                append(line).
                append(")").
                append(" #").
                append(methodName).
                append("：").
                append('\n').
                append(message);
        return result.toString();
    }

    /**
     * A null argument matches no branch and becomes "null" through String.valueOf.
     */
    static private String objectToString(Object obj) {
        String message = null;
        if (obj instanceof String) {
            message = (String) obj;
        } else if (obj instanceof Throwable) {
            Throwable e = (Throwable) obj;
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);
            Throwable cause = e.getCause();
            // Each cause in the chain gets its own full trace after the outer one, in addition to
            // the Caused by section that printStackTrace already writes.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            message = writer.toString();
            printWriter.close();
        } else if (obj instanceof List) {
            List list = (List) obj;
            message = ListFormatter.formatList(list);
        } else if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            if (map == null) {
                message = "map is null";
            } else if (map.isEmpty()) {
                message = "map is empty";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("\n");
                sb.append("{");
                sb.append("\n");
                sb.append("\t");
                for (Map.Entry<?, ?> e : map.entrySet()) {
                    // Each entry becomes "\tkey : value" on its own line; the first entry also
                    // follows the extra tab written above.
                    sb.append(String.format("\t%1$s : %2$s", String.valueOf(e.getKey()), String.valueOf(e.getValue())));
                    sb.append("\n");
                }
                sb.append("}");
                message = sb.toString();
            }
        } else if (obj instanceof MotionEvent) {
            final MotionEvent me = (MotionEvent) obj;
            int action = me.getAction();
            // Exact action values are matched first. Pointer down and up carry a pointer index in
            // the upper bits, so they fall through to the masked switch.
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    message = "ACTION_DOWN";
                    break;
                case MotionEvent.ACTION_MOVE:
                    message = "ACTION_MOVE";
                    break;
                case MotionEvent.ACTION_UP:
                    message = "ACTION_UP";
                    break;
                case MotionEvent.ACTION_CANCEL:
                    message = "ACTION_CANCEL";
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    message = "ACTION_HOVER_MOVE";
                    break;
                case MotionEvent.ACTION_SCROLL:
                    message = "ACTION_SCROLL";
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    message = "ACTION_HOVER_ENTER";
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    message = "ACTION_HOVER_EXIT";
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    message = "ACTION_OUTSIDE";
                    break;
                case MotionEvent.ACTION_BUTTON_PRESS:
                    message = "ACTION_BUTTON_PRESS";
                    break;
                case MotionEvent.ACTION_BUTTON_RELEASE:
                    message = "ACTION_BUTTON_RELEASE";
                    break;
                default:
                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_POINTER_DOWN: {
                            // For action 0x0105 the mask leaves 5, ACTION_POINTER_DOWN, and
                            // (0x0100 >> 8) gives pointer index 1, so the text is
                            // "ACTION_POINTER_DOWN(1)".
                            message = "ACTION_POINTER_DOWN(" + ((action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) + ")";
                            break;
                        }
                        case MotionEvent.ACTION_POINTER_UP: {
                            message = "ACTION_POINTER_UP(" + ((action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT) + ")";
                            break;
                        }
                        default:
                            // Any other action is printed as its raw integer.
                            message = Integer.toString(action);
                            break;
                    }
            }
        } else {
            message = String.valueOf(obj);
        }
        return message;
    }


    // index of the frame right after the last frame of cls, or -1 if cls is not on the stack
    public static int findCallerIndex(StackTraceElement[] stack, Class cls) {
        int index = -1;
        // The loop stops at the first frame after a match that is not cls, so only the first run
        // of cls frames counts.
        for (int i = 0; i < stack.length; i++) {
            final String name = stack[i].getClassName();
            if (TextUtils.equals(name, cls.getName())) {
                index = i;
            } else if (index > -1) {
                break;
            }
        }
        // Example: frames Thread, LogUtils, LogUtils, Caller give last match 2 and return 3. A run
        // that ends the stack is clamped to the last index.
        if (index != -1) {
            index++;
            if (index >= stack.length) {
                index = stack.length - 1;
            }
        }
        return index;
    }

}
