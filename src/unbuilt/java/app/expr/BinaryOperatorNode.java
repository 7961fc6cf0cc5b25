/*
 * Evaluates a binary operator node of an expression tree against a parameter map, with
 * operatorType choosing the operation. Both operands are child nodes inherited from
 * BinaryExpression, and each is evaluated recursively with the same map. The arithmetic cases
 * widen the two boxed numbers to the wider of int, long, float or double and return the boxed
 * result. The comparison cases delegate to NumberEquality, CrashUploader and NumberComparison, and
 * the logical cases to com.bumptech.glide.c.isTruthy. Most cases give null when an operand is
 * null, while equality and inequality compare null operands themselves.
 */
package app.expr;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import crash.CrashUploader;

import compare.NumberComparison;

import numeric.NumberEquality;

import java.util.Map;

public final class BinaryOperatorNode
        extends BinaryExpression {
    /**
     * Selects the case in evaluate. Codes 0 through 10 have their own cases, and every other
     * value, 11 included, falls to the default logical-and branch. It is fixed at construction.
     */
    public final int operatorType;

    /**
     * The operator argument goes only to the superclass. evaluate here reads operatorType and the
     * two operands, never operator.
     */
    public BinaryOperatorNode(v_2 operator, int operatorType) {
        super(operator);
        this.operatorType = operatorType;
    }

    @Override
    public final Object evaluate(Map paramMap)
    {
        // These two locals are shared by cases 0, 6, 7, 8 and 9, each of which reassigns both
        // before use.
        Object leftObject;
        Object rightOperandValue;
        switch(this.operatorType) {
            case 0:
                leftObject = leftOperand.evaluate(paramMap);
                // The right operand is evaluated only when the left one is non-null, so a null
                // left skips the right subtree entirely. The result is then null rather than
                // false.
                rightOperandValue = leftObject == null ? null : rightOperand.evaluate(paramMap);
                if ((leftObject == null) || (rightOperandValue == null)) {
                    return null;
                }
                // The left value is passed as an Object while the right is cast to Number. A
                // non-numeric right operand therefore throws ClassCastException before
                // NumberEquality.test runs. The result is the negation of that test.
                return !NumberEquality.test(leftObject, (Number) rightOperandValue);
            // multiplication
            case 1:
            {
                Object leftObject0 = this.leftOperand.evaluate(paramMap);
                // This uses the same null short-circuit as the comparisons: a null left value
                // means the right subtree is never evaluated, and the product is null.
                Object rightObject0 = leftObject0 == null ? null : this.rightOperand.evaluate(paramMap);
                if ((leftObject0 == null) || (rightObject0 == null)) {
                    return null;
                }
                // Operands that are not Number instances fail here with ClassCastException, so a
                // Boolean or String operand never reaches the type dispatch.
                Number leftNumber = (Number) leftObject0;
                Number rightValue = (Number) rightObject0;
                // Short and Byte are widened to int along with Integer, so small types never give
                // a Short or Byte result. For example, Byte 100 times Byte 3 yields Integer 300
                // with no byte overflow.
                if (leftNumber instanceof Integer || leftNumber instanceof Short || leftNumber instanceof Byte) {
                    int leftV = leftNumber.intValue();
                    if (rightValue instanceof Integer) {
                        // Int times int stays int and wraps silently on overflow: 65536 * 65536
                        // gives Integer 0, not an error.
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Short) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Byte) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Long) {
                        // A Long on either side widens the product to long, so Integer 3 times
                        // Long 4 returns Long 12.
                        return leftV * rightValue.longValue();
                    }
                    if (rightValue instanceof Float) {
                        // Int times float is computed in float and boxed as Float. Ints above
                        // 16777216 can lose precision: for example, 16777217 times 1f gives
                        // 1.6777216E7.
                        return leftV * rightValue.floatValue();
                    }
                    if (rightValue instanceof Double) {
                        // Any pairing with a Double yields a Double.
                        return leftV * rightValue.doubleValue();
                    }
                    // Number subclasses outside the four widened families, such as BigDecimal or
                    // AtomicInteger, are rejected on either side with
                    // UnsupportedOperationException rather than converted.
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightValue));
                }
                if (leftNumber instanceof Long) {
                    long leftV = leftNumber.longValue();
                    if (rightValue instanceof Integer) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Short) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Byte) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Long) {
                        // Long times long wraps on overflow the same way as the int case, with no
                        // exception.
                        return leftV * rightValue.longValue();
                    }
                    if (rightValue instanceof Float) {
                        // Long times float yields a Float, so a long beyond float's 24-bit
                        // mantissa is rounded before multiplying.
                        return leftV * rightValue.floatValue();
                    }
                    if (rightValue instanceof Double) {
                        return leftV * rightValue.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightValue));
                }
                if (leftNumber instanceof Float) {
                    float leftV = leftNumber.floatValue();
                    if (rightValue instanceof Integer) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Short) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Byte) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Long) {
                        return leftV * rightValue.longValue();
                    }
                    if (rightValue instanceof Float) {
                        return leftV * rightValue.floatValue();
                    }
                    if (rightValue instanceof Double) {
                        return leftV * rightValue.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightValue));
                }
                if (leftNumber instanceof Double) {
                    // A Double left operand converts each accepted right type to double, so this
                    // branch only ever returns a Double.
                    double leftV = leftNumber.doubleValue();
                    if (rightValue instanceof Integer) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Short) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Byte) {
                        return leftV * rightValue.intValue();
                    }
                    if (rightValue instanceof Long) {
                        return leftV * rightValue.longValue();
                    }
                    if (rightValue instanceof Float) {
                        return leftV * rightValue.floatValue();
                    }
                    if (rightValue instanceof Double) {
                        return leftV * rightValue.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightValue));
                }
                // This is reached when the left operand is a Number of some other type. The right
                // operand has already been evaluated by this point.
                throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", leftNumber));
            }
            // division
            case 2:
            {
                Object leftObject0 = this.leftOperand.evaluate(paramMap);
                Object rightObject0 = leftObject0 == null ? null : this.rightOperand.evaluate(paramMap);
                if ((leftObject0 == null) || (rightObject0 == null)) {
                    return null;
                }
                // Division uses the same widening table as multiplication, so the result type
                // depends on the wider operand, not on whether the quotient is whole.
                Number leftNumber = (Number) leftObject0;
                Number rightObject = (Number) rightObject0;
                if (leftNumber instanceof Integer || leftNumber instanceof Short || leftNumber instanceof Byte) {
                    int leftV = leftNumber.intValue();
                    if (rightObject instanceof Integer) {
                        // Integer division truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives
                        // -3. A zero divisor throws ArithmeticException from this expression
                        // instead of returning null.
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        // Int over long is long division, so Integer 7 over Long 2 gives Long 3.
                        return leftV / rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        // Once a float or double is involved the division is floating point.
                        // Integer 7 over Float 2 gives 3.5f, and a zero divisor gives Infinity (or
                        // NaN for 0 over 0) instead of throwing.
                        return leftV / rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        return leftV / rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                }
                if (leftNumber instanceof Long) {
                    long leftV = leftNumber.longValue();
                    if (rightObject instanceof Integer) {
                        // Long division by an int zero also throws ArithmeticException.
                        return (leftV / rightObject.intValue());
                    }
                    if (rightObject instanceof Short) {
                        return (leftV / rightObject.intValue());
                    }
                    if (rightObject instanceof Byte) {
                        return (leftV / rightObject.intValue());
                    }
                    if (rightObject instanceof Long) {
                        return (leftV / rightObject.longValue());
                    }
                    if (rightObject instanceof Float) {
                        return (leftV / rightObject.floatValue());
                    }
                    if (rightObject instanceof Double) {
                        return (leftV / rightObject.doubleValue());
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                } else if (leftNumber instanceof Float) {
                    float leftV = leftNumber.floatValue();
                    if (rightObject instanceof Integer) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        return leftV / rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        // Float over float stays Float: 1f over 3f gives about 0.33333334.
                        return leftV / rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        return leftV / rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                } else if (leftNumber instanceof Double) {
                    double leftV = leftNumber.doubleValue();
                    if (rightObject instanceof Integer) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV / rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        return leftV / rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        return leftV / rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        // Double over double yields Infinity or NaN for a 0.0 divisor rather than
                        // an exception.
                        return leftV / rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                } else {
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", leftNumber));
                }
            }
            // remainder
            case 3:
            {
                Object leftObject0 = this.leftOperand.evaluate(paramMap);
                Object rightObject0 = leftObject0 == null ? null : this.rightOperand.evaluate(paramMap);
                if ((leftObject0 == null) || (rightObject0 == null)) {
                    return null;
                }
                Number leftNumber = (Number) leftObject0;
                Number rightObject = (Number) rightObject0;
                if (leftNumber instanceof Integer || leftNumber instanceof Short || leftNumber instanceof Byte) {
                    int leftV = leftNumber.intValue();
                    if (rightObject instanceof Integer) {
                        // The integer remainder takes the sign of the dividend: 7 % 3 gives 1 and
                        // -7 % 3 gives -1. A zero divisor throws ArithmeticException.
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        return leftV % rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        // With a float operand the remainder is a floating-point remainder, so
                        // Integer 7 % Float 2.5 gives 2.0f. A zero divisor gives NaN instead of
                        // throwing.
                        return leftV % rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        return leftV % rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                }
                if (leftNumber instanceof Long) {
                    long leftV = leftNumber.longValue();
                    if (rightObject instanceof Integer) {
                        return (leftV % rightObject.intValue());
                    }
                    if (rightObject instanceof Short) {
                        return (leftV % rightObject.intValue());
                    }
                    if (rightObject instanceof Byte) {
                        return (leftV % rightObject.intValue());
                    }
                    if (rightObject instanceof Long) {
                        // Long % long is boxed as Long, and a zero divisor of either integral type
                        // throws.
                        return (leftV % rightObject.longValue());
                    }
                    if (rightObject instanceof Float) {
                        return (leftV % rightObject.floatValue());
                    }
                    if (rightObject instanceof Double) {
                        return (leftV % rightObject.doubleValue());
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                }
                if (leftNumber instanceof Float) {
                    float leftV = leftNumber.floatValue();
                    if (rightObject instanceof Integer) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        return leftV % rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        // Float % float keeps the fraction: for example, 5.5f % 2f gives 1.5f.
                        return leftV % rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        return leftV % rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                } else if (leftNumber instanceof Double) {
                    double leftV = leftNumber.doubleValue();
                    if (rightObject instanceof Integer) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV % rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        return leftV % rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        return leftV % rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        // Double % double gives NaN for a 0.0 divisor.
                        return leftV % rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                } else {
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", leftNumber));
                }
            }
            // subtraction
            case 4:
            {
                Object leftObject0 = this.leftOperand.evaluate(paramMap);
                Object rightObject0 = leftObject0 == null ? null : this.rightOperand.evaluate(paramMap);
                if ((leftObject0 == null) || (rightObject0 == null)) {
                    return null;
                }
                Number leftNumber = (Number) leftObject0;
                Number rightObject = (Number) rightObject0;
                if (leftNumber instanceof Integer || leftNumber instanceof Short || leftNumber instanceof Byte) {
                    int leftV = leftNumber.intValue();
                    if (rightObject instanceof Integer) {
                        // Int minus int wraps on overflow: Integer.MIN_VALUE - 1 yields
                        // Integer.MAX_VALUE.
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        // A Long right operand makes the difference a Long, so Integer 5 minus
                        // Long 7 returns Long -2.
                        return leftV - rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        return leftV - rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        return leftV - rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                }
                if (leftNumber instanceof Long) {
                    long leftV = leftNumber.longValue();
                    if (rightObject instanceof Integer) {
                        return (leftV - rightObject.intValue());
                    }
                    if (rightObject instanceof Short) {
                        return (leftV - rightObject.intValue());
                    }
                    if (rightObject instanceof Byte) {
                        return (leftV - rightObject.intValue());
                    }
                    if (rightObject instanceof Long) {
                        // Long subtraction wraps at the long range without an exception.
                        return (leftV - rightObject.longValue());
                    }
                    if (rightObject instanceof Float) {
                        return (leftV - rightObject.floatValue());
                    }
                    if (rightObject instanceof Double) {
                        return (leftV - rightObject.doubleValue());
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                }
                if (leftNumber instanceof Float) {
                    float leftV = leftNumber.floatValue();
                    if (rightObject instanceof Integer) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        return leftV - rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        return leftV - rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        return leftV - rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                } else if (leftNumber instanceof Double) {
                    double leftV = leftNumber.doubleValue();
                    if (rightObject instanceof Integer) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Short) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Byte) {
                        return leftV - rightObject.intValue();
                    }
                    if (rightObject instanceof Long) {
                        return leftV - rightObject.longValue();
                    }
                    if (rightObject instanceof Float) {
                        return leftV - rightObject.floatValue();
                    }
                    if (rightObject instanceof Double) {
                        return leftV - rightObject.doubleValue();
                    }
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", rightObject));
                } else {
                    // A left operand of an unhandled Number type is rejected only after the right
                    // operand has been evaluated.
                    throw new UnsupportedOperationException(com.bytedance.msdk.core.admanager.b.n("This type of addition operation is not supported", leftNumber));
                }
            }
            // equality
            case 5:
            {
                // Unlike the arithmetic cases, both operands are always evaluated, even when the
                // left one is null, because null is a valid operand for equality.
                Object leftValue = leftOperand.evaluate(paramMap);
                Object rightValue = rightOperand.evaluate(paramMap);

                // Two nulls count as equal and a single null as unequal, so null inputs get a
                // Boolean answer here, never null.
                if (leftValue == null && rightValue == null) {
                    return true;
                } else if (leftValue == null && rightValue != null) {
                    return false;
                } else if (leftValue != null && rightValue == null) {
                    return false;
                } else if ((leftValue instanceof Number) && (rightValue instanceof Number)) {
                    // Two numbers go through NumberComparison.areEqual instead of equals. This
                    // matters for mixed boxed types, since Integer 1 compared with Long 1L under
                    // equals is false.
                    return NumberComparison.areEqual((Number) leftValue, (Number) rightValue);
                } else {
                    // Non-numeric values, or a number paired with a non-number, are compared with
                    // the left value's own equals method.
                    return leftValue.equals(rightValue);
                }
            }
            case 6:
                leftObject = leftOperand.evaluate(paramMap);
                // This has the same null short-circuit and null result as case 0. Cases 6 and 7
                // are the negated and plain forms of one CrashUploader.test call.
                rightOperandValue = leftObject == null ? null : rightOperand.evaluate(paramMap);
                if ((leftObject == null) || (rightOperandValue == null)) {
                    return null;
                }
                // The right operand must be a Number, or this cast throws ClassCastException.
                return !CrashUploader.test(leftObject, (Number) rightOperandValue);
            case 7:
                leftObject = leftOperand.evaluate(paramMap);
                rightOperandValue = leftObject == null ? null : rightOperand.evaluate(paramMap);
                if ((leftObject == null) || (rightOperandValue == null)) {
                    return null;
                }
                // Returns the raw test result, the complement of case 6 for the same operands.
                return CrashUploader.test(leftObject, (Number) rightOperandValue);
            case 8:
                leftObject = leftOperand.evaluate(paramMap);
                rightOperandValue = leftObject == null ? null : rightOperand.evaluate(paramMap);
                if ((leftObject == null) || (rightOperandValue == null)) {
                    return null;
                }
                // The un-negated counterpart of case 0, using the same arguments.
                return NumberEquality.test(leftObject, (Number) rightOperandValue);
            // inequality
            case 9:
                leftObject = leftOperand.evaluate(paramMap);
                // Both operands are evaluated unconditionally, as in case 5.
                rightOperandValue = rightOperand.evaluate(paramMap);
                // Each branch here negates the matching branch of case 5: two nulls are not
                // unequal, while one null is.
                if (leftObject == null && rightOperandValue == null) {
                    return false;
                } else if (leftObject == null && rightOperandValue != null) {
                    return true;
                } else if (leftObject != null && rightOperandValue == null) {
                    return true;
                } else if ((leftObject instanceof Number) && (rightOperandValue instanceof Number)) {
                    // Numbers use the same NumberComparison.areEqual test as equality, negated, so
                    // the two cases give opposite answers for the same numeric operands.
                    return !NumberComparison.areEqual((Number) leftObject, (Number) rightOperandValue);
                } else {
                    return !leftObject.equals(rightOperandValue);
                }
            // logical or
            case 10:
                // Java's || skips the right operand when the left is truthy under isTruthy, so the
                // right subtree runs only when needed. The result is a Boolean, not either
                // operand's value.
                return com.bumptech.glide.c.isTruthy(leftOperand.evaluate(paramMap)) || com.bumptech.glide.c.isTruthy(rightOperand.evaluate(paramMap));
            // logical and
            default:
                // Reached for code 11 and for any other code without its own case. && skips the
                // right operand when the left is not truthy.
                return com.bumptech.glide.c.isTruthy(leftOperand.evaluate(paramMap)) && com.bumptech.glide.c.isTruthy(rightOperand.evaluate(paramMap));
        }
    }

    @Override
    public String toString() {
        // Codes 10 and 11 print through toExpressionString, and all others through the superclass
        // toString.
        switch (this.operatorType) {
            case 10:
                return toExpressionString();
            case 11:
                return toExpressionString();
            default:
                return super.toString();
        }
    }
}
