/*
 * Finds the first stack frame that belongs to app code outside this logging package. It reports
 * that frame's file, method and line, or the chain of frames from it outward as text. Each getter
 * takes a fresh stack trace one call level above getCurrentStackDepth, which is why the found
 * index is shifted down by one.
 */
package com.dallavo.coapi.extrasdk.debug;

public class StackTraceUtil {
    private static int getCurrentStackDepth() {
        int depth = -1;
        StackTraceElement[] stackArray = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stackArray.length; i++) {
            if (stackArray[i].getClassName().contains("com.dallavo.coapi")
                    && !stackArray[i].getClassName().contains(StackTraceUtil.class.getPackage().getName())) {
                // Callers read a new trace that lacks this method's frame, so the same frame sits
                // one index lower there.
                depth = i - 1;
                break;
            }
        }

        return depth;
    }


    private static final int STACK_DEPTH = 4;
    public static int getLineNumber() {
        int depth = getCurrentStackDepth();
        if (-1 != depth) {
            return Thread.currentThread().getStackTrace()[depth].getLineNumber();
        }

        return -1;
    }

    public static String getFileName() {
        int depth = getCurrentStackDepth();
        if (-1 != depth) {
            return Thread.currentThread().getStackTrace()[depth].getFileName();
        }

        return "";
    }

    public static String getMethodName() {
        int depth = getCurrentStackDepth();
        if (-1 != depth) {
            return Thread.currentThread().getStackTrace()[depth].getMethodName();
        }

        return "";
    }

    /**
     * 调试函数调用栈用
     * @return BMStack
     */
    public static BMStack getStack() {
        return new BMStack();
    }

    public static class BMStack {
		@Override
		public String toString() {
			return getStack(true);
		}

		public static String getStack(boolean shouldIncludeLineNumber) {
			StringBuilder sb = new StringBuilder();
            StackTraceElement[] stackArray = new Throwable().getStackTrace();
			// 如果调用层次太浅
			if (0 == stackArray.length || stackArray.length < 4) {
				return "";
			}

            int depth = getCurrentStackDepth();
            if (-1 == depth || depth >= stackArray.length) {
                return "";
            }

            // Walks from the found frame to the outermost one, giving text such as
            // "[.confignetwork.InnetPacketManager:unpack(72)]". The 17 equals the length of the
            // "com.dallavo.coapi" prefix matched above, so app class names lose just that prefix.
            for (int i = depth; i < stackArray.length; i++) {
				sb.append("[");
                // Cuts the first 17 characters off each class name (all of a shorter one).
                sb.append(stackArray[i].getClassName().substring(Math.min(17, stackArray[i].getClassName().length())));
                sb.append(":");
				sb.append(stackArray[i].getMethodName());
                if (shouldIncludeLineNumber) {
                    sb.append("(" + stackArray[i].getLineNumber() + ")]");
                } else {
                    sb.append("]");
                }
			}
			return sb.toString();
		}
	}
}
