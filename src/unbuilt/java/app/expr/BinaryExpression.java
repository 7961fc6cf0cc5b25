/*
 * Base for two-operand expression nodes. It holds an operator and two operand nodes, always
 * reports md.OPERATOR_RESULT as its node type, and renders itself as left text, operator text and
 * right text, joined without spaces.
 */
package app.expr;

import com.bytedance.adsdk.yp.yp.kt.md;
import com.bytedance.adsdk.yp.yp.kt.v_2;

import r2.NodeType;
import u2.ExpressionNode;

/**
 * 二元表达式
 */
public abstract class BinaryExpression implements ExpressionNode {

    public final v_2 operator;
    /**
     * Not set by the constructor; both operands must be assigned before yp, toString or
     * evaluation, which dereference them.
     */
    public ExpressionNode leftOperand;
    public ExpressionNode rightOperand;

    public BinaryExpression(v_2 operator) {
        this.operator = operator;
    }

    @Override
    public final NodeType dk() {
        return md.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return yp();
    }

    @Override
    public final String yp() {
        return leftOperand.yp() + operator.a + rightOperand.yp();
    }
}
