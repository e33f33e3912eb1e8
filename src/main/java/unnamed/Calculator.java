package unnamed;

import java.util.StringTokenizer;

/**
 * Simple evaluator for two-operand arithmetic expressions on long values,
 * supporting + - * / % and ^ (XOR). Negative numbers are supported.
 */

public final class Calculator {
    
    /**
     * Evaluate a <left> <op> <right> expression. If left and right are missing
     * tries to parse the expression as a long.
     */
    public static long evaluate(String toEvaluate) {
        StringTokenizer parser;
        if ((parser = new StringTokenizer(toEvaluate)).countTokens() == 1)
            return Long.valueOf(parser.nextToken());
        if (parser.countTokens() == 3) {
            long e1 = Long.valueOf(parser.nextToken());
            String op = parser.nextToken();
            long e2 = Long.valueOf(parser.nextToken());
            if (op.equals("+")) return e1 + e2;
            if (op.equals("-")) return e1 - e2;
            if (op.equals("*")) return e1 * e2;
            if (op.equals("/")) return e1 / e2;
            if (op.equals("%")) return e1 % e2;
            if (op.equals("^")) return e1 ^ e2;
        }
        throw new IllegalArgumentException(StringDecoder.decode("") + toEvaluate);
    }
    
}
