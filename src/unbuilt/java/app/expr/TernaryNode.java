/*
 * Evaluates a conditional expression, running only the branch its condition picks.
 */
package app.expr;

import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import nodetype.NodeType;

import node.ExpressionNode;

public final class TernaryNode
        implements ExpressionNode
{
    public ExpressionNode condition;
    public ExpressionNode whenTrue;
    public ExpressionNode whenFalse;

    @Override
    public final Object evaluate(Map paramMap)
    {
        Object conditionValue = condition.evaluate(paramMap);
        // A null condition makes the whole expression null without evaluating either branch. A
        // non-Boolean condition throws ClassCastException.
        if (conditionValue == null) {
            return null;
        } else if ((Boolean) conditionValue) {
            return whenTrue.evaluate(paramMap);
        } else {
            return whenFalse.evaluate(paramMap);
        }
    }

    @Override
    public final NodeType getNodeType()
    {
        return md.OPERATOR_RESULT;
    }

    @Override
    public final String toExpressionString()
    {
        // Prints without spaces or parentheses, for example "a>1?x:y", so nested conditionals are
        // not bracketed.
        return condition.toExpressionString() + "?" + whenTrue.toExpressionString() + ":" + whenFalse.toExpressionString();
    }

    @Override
    public final String toString()
    {
        return toExpressionString();
    }
}
