/*
 * Represents a literal leaf whose kind decides how value is read. Kind 1 holds a Number, kind 2
 * holds a Boolean or a null keyword, and kind 0 and any other kind hold an enum symbol cast to kt
 * or v_2. Only kinds 1 and 2 can be evaluated; the symbol kinds serve only for their node type and
 * text.
 */
package app.expr;

import com.bytedance.adsdk.yp.yp.kt.kt;
import com.bytedance.adsdk.yp.yp.kt.md;
import com.bytedance.adsdk.yp.yp.kt.v_2;

import java.io.Serializable;
import java.util.Map;

import nodetype.NodeType;

import node.ExpressionNode;

public final class LiteralNode implements ExpressionNode
{
    public final int kind;
    public Serializable value;

    /**
     * This sets kind 1 with value still null. Until value is assigned, evaluate returns null and
     * toExpressionString throws NullPointerException.
     */
    public LiteralNode()
    {
        kind = 1;
    }

    public LiteralNode(Enum symbol, int kind)
    {
        this.kind = kind;
        value = symbol;
    }

    // parses a keyword literal: true, false or null
    public LiteralNode(String keyword)
    {
        kind = 2;
        // Matching ignores case, so "TRUE" or "Null" are accepted. Any other word throws
        // IllegalArgumentException, and a null keyword throws NullPointerException.
        if (keyword.equalsIgnoreCase("true")) {
            value = Boolean.TRUE;
        } else if (keyword.equalsIgnoreCase("false")) {
            value = Boolean.FALSE;
        } else {
            if (!keyword.equalsIgnoreCase("null")) {
                throw new IllegalArgumentException();
            }
            value = null;
        }
    }

    @Override
    public final Object evaluate(Map paramMap)
    {
        switch (kind)
        {
            case 1:
                return (Number) value;
            case 2:
                return (Boolean) value;
            default:
                // Symbol kinds have no runtime value and throw UnsupportedOperationException here.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final NodeType getNodeType()
    {
        switch (kind) {
            case 0:
                return (kt) value;
            case 1:
                return md.NUMBER;
            case 2:
                return md.CONSTANT;
            default:
                return (v_2) value;
        }
    }

    @Override
    public final String toExpressionString()
    {
        switch (kind) {
            default:
                return ((v_2) value).a;
            case 0:
                return ((kt) value).a;
            case 1:
                return ((Number) value).toString();
            case 2:
                if (value != null)
                {
                    return ((Boolean) value).toString();
                }
                // A null keyword prints as "NULL" here, while toString shows it as
                // keywordValue=null.
                return "NULL";
        }
    }

    @Override
    public final String toString()
    {
        switch (kind) {
            default:
                return ((v_2) value).a;
            case 0:
                return ((kt) value).a;
            case 1:
                return ((Number) value).toString();
            case 2:
                return "KeywordNode [keywordValue=" + value + "]";
        }
    }
}
