/*
 * Evaluates an addition node. Both operands are evaluated against the same variable map, left
 * first, and a null on either side returns null without error; the right side is never evaluated
 * when the left is null. If either value is a String, their string forms are joined through a
 * shared StringBuilder. Otherwise both must be Number, and the result follows Java's binary
 * numeric promotion for the pair of boxed types. Number types outside Byte, Short, Integer, Long,
 * Float and Double end in UnsupportedOperationException.
 */
package app.expr;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.util.Map;

public final class AddExpression extends BinaryExpression {
    /**
     * Supplies the StringBuilder reused for concatenation; each use resets its length afterwards,
     * so it never carries text between calls.
     */
    public static final d9.InstanceHolder builderCache;

    static {
        builderCache = new d9.InstanceHolder(6);
    }

    public AddExpression(v_2 operator) {
        super(operator);
    }

    @Override
    public final Object dk(Map variableValues) {
        //针对+号做一些特殊操作
        Object left = leftOperand.dk(variableValues);
        //+ 运算符 左为空则不执行
        if (left == null) {
            return null;
        }
        Object right = rightOperand.dk(variableValues);
        //+ 运算符 右为空则不执行
        if (right == null) {
            return null;
        }
        // + 运算符支持宽泛类型，比如 ：
        // number + number 结果为 number
        // string + string 结果为 string
        // string + number 结果为 string
        // short + long 结果为 long
        // double + float 结果为 double
        if (left instanceof String || right instanceof String) {
            // Either order works: "a" + 1 yields "a1" and 1 + "a" yields "1a"; setLength(0) below
            // empties the shared builder for the next call.
            StringBuilder builder = (StringBuilder) builderCache.get();
            builder.append(left);
            builder.append(right);
            String result = builder.toString();
            builder.setLength(0);
            return result;
        }
        // A value that is neither String nor Number, such as a Boolean, fails here with
        // ClassCastException before any type check runs.
        Number leftNum = (Number) left;
        Number rightNum = (Number) right;
        // Byte and Short widen to int, so Short 3 plus Byte 4 gives Integer 7; int overflow wraps,
        // and Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        if (leftNum instanceof Integer || leftNum instanceof Short || leftNum instanceof Byte) {
            int left2 = leftNum.intValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                return left2 + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                // int plus long promotes to long, so 2 plus 5L returns Long 7.
                return left2 + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                // int plus float returns a Float and can lose precision: 16777217 plus 0f gives
                // 1.6777216E7.
                return left2 + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                return left2 + rightNum.doubleValue();
            }
            // A right operand of another Number type, such as BigDecimal, ends here.
            throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightNum));
        } else if (leftNum instanceof Long) {
            long left2 = leftNum.longValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                return left2 + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                return left2 + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                return left2 + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                return left2 + rightNum.doubleValue();
            }
            throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightNum));
        } else if (leftNum instanceof Float) {
            float left2 = leftNum.floatValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                return left2 + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                return left2 + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                return left2 + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                return left2 + rightNum.doubleValue();
            }
            throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightNum));

        } else if (leftNum instanceof Double) {
            double left2 = leftNum.doubleValue();
            if (rightNum instanceof Integer || rightNum instanceof Short || rightNum instanceof Byte) {
                return left2 + rightNum.intValue();
            } else if (rightNum instanceof Long) {
                return left2 + rightNum.longValue();
            } else if (rightNum instanceof Float) {
                return left2 + rightNum.floatValue();
            } else if (rightNum instanceof Double) {
                return left2 + rightNum.doubleValue();
            }
            throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightNum));
        }
        // A left operand of another Number type, such as BigInteger, ends here.
        throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", leftNum));
    }
}
