/*
 * Maps a method or property name on an expression to an evaluator. With arguments, indexOf,
 * lastIndexOf and toString are built here, and other names fall through to FieldInterpreter then
 * MemberInterpreter. A null result means neither matched.
 */
package expression

import animation.expression.PropertyEvaluator
import animation.expression.argAt
import animation.expression.checkArgs
import expression.fields.FieldInterpreter
import expression.members.MemberInterpreter
import expression.tostring.ToStringExpression

internal object StringMethodInterpreter {
    fun interpret(
        parent: PropertyEvaluator,
        name: String?,
        args: List<PropertyEvaluator>?,
    ): PropertyEvaluator? =
        if (args != null) {
            when (name) {
                "indexOf", "lastIndexOf" -> {
                    args.checkArgs(1, name)
                    IndexOfExpression(
                        parent,
                        args.argAt(0),
                        searchFromEnd = name == "lastIndexOf",
                    )
                }

                "toString" -> ToStringExpression(parent, 6)

                else -> FieldInterpreter.interpret(parent, name, args)
                    ?: MemberInterpreter.interpret(parent, name, args)
            }
        } else {
            // Without an argument list, only the field and member interpreters are tried, so
            // indexOf is not built as an IndexOfExpression here.
            FieldInterpreter.interpret(parent, name, null)
                ?: MemberInterpreter.interpret(parent, name, null)
        }
}
