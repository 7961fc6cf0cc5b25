/*
 * Evaluates a named function call: each argument node is evaluated against the same map, and the
 * values, together with the map's "default_key" JSONObject, go to the handler that
 * DeviceIdStore.find returns for the name.
 */
package app.expr;

import com.bytedance.adsdk.yp.yp.kt.yp;

import call.CallContext;

import device.DeviceIdStore;

import java.util.Map;

import org.json.JSONObject;

import nodetype.NodeType;

import node.ExpressionNode;

public final class FunctionCallNode
        implements ExpressionNode
{
    public ExpressionNode[] arguments;
    public String name;
    public CallContext context;

    @Override
    public final Object evaluate(Map paramMap)
    {
        // A fresh CallContext replaces the field on each call, so it reflects only the most recent
        // evaluation.
        context = new CallContext();
        context.name = name;
        Object[] values = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++)
        {
            ExpressionNode argument = arguments[i];
            // A null argument slot reaches the handler as a null value, which keeps positions
            // aligned with the declared arguments.
            if (argument != null) {
                values[i] = argument.evaluate(paramMap);
            }
        }
        context.arguments = values;
        // paramMap must be non-null, and its "default_key" entry must be a JSONObject or null, or
        // this cast throws ClassCastException.
        return DeviceIdStore.find(context.name).invoke((JSONObject) paramMap.get("default_key"), values);
    }

    @Override
    public final NodeType getNodeType()
    {
        return yp.METHOD;
    }

    @Override
    public final String toExpressionString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(name);
        builder.append("(");
        if ((arguments != null) && (arguments.length > 0)) {
            for (int i = 0; i < arguments.length; i++)
            {
                // Arguments are separated by commas, and a null slot prints as null: "f(a,null)".
                if (i > 0) builder.append(",");
                builder.append(arguments[i] == null ? "null" : arguments[i].toExpressionString());
            }
        }
        builder.append(")");
        return builder.toString();
    }
}
