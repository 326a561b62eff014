/*
 * Renders protocol-buffer style messages as indented text by reflection. appendMessage scans a
 * message class for getters, has-methods and setters, decides which fields to print, and hands
 * each name and value to appendField. appendField writes a newline, the indent and a snake_case
 * name, then the value. Strings and byte strings become quoted escaped bytes, nested messages and
 * map entries become a braced block one level deeper, and anything else uses plain toString. Lists
 * and maps expand into one field line per element, and unknown fields are printed last under their
 * field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Builds a text representation of messages.
 */
public abstract class TextFormatPrinter {
    private static final int BUFFER_SIZE = 80;
    /**
     * Shared run of 80 spaces that appendIndent copies from in chunks.
     */
    public static final char[] SPACES;

    static {
        SPACES = new char[BUFFER_SIZE];
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Indent a given number of spaces.
     */
    public static void appendIndent(int indent, StringBuilder output) {
        // Writes at most 80 spaces per pass: an indent of 100 appends 80, then 20, and a zero or
        // negative indent appends nothing.
        for (; indent > 0; indent -= BUFFER_SIZE) {
            output.append(SPACES, 0, Math.min(BUFFER_SIZE, indent));
        }
    }

    public static void appendField(
            StringBuilder output,
            int indent,
            String field,
            Object value) {
        // Repeated values print under the same field name once per element, so an empty list or
        // map writes nothing at all, not even the name.
        if (value instanceof List<?>) {
            for (Object element : (List<?>)value) {
                appendField(output, indent, field, element);
            }
            return;
        }
        if (value instanceof Map<?, ?>) {
            for (Map.Entry<?, ?> element : ((Map<?, ?>)value).entrySet()) {
                // Each map entry recurses and is caught by the Map.Entry branch below, which
                // prints it as a key/value block.
                appendField(output, indent, field, element);
            }
            return;
        }

        // Append indent
        output.append('\n');
        appendIndent(indent, output);

        // Append field name
        if (!field.isEmpty()) {
            // Convert camel case to lower snake case
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(field.charAt(0)));
            for (int i = 1; i < field.length(); i++) {
                char ch = field.charAt(i);
                if (Character.isUpperCase(ch)) {
                    sb.append("_");
                }
                sb.append(Character.toLowerCase(ch));
            }
            field = sb.toString();
        }
        output.append(field);

        // Append field value
        if (value instanceof String) {
            output.append(": \"");
            // Strings are encoded as UTF-8 and passed through the same byte escaper as ProtoBytes,
            // so both kinds of value share one escaping rule.
            String utf8String = (String) value;
            ProtoBytes emptyBytes = ProtoBytes.EMPTY;
            ProtoBytes bytes =
                    new ProtoBytes(utf8String.getBytes(Encodings.UTF_8));
            output.append(ByteEscaper.escapeBytes(bytes));
            output.append('"');
            return;
        }
        if (value instanceof ProtoBytes) {
            output.append(": \"");
            output.append(ByteEscaper.escapeBytes((ProtoBytes) value));
            output.append('"');
            return;
        }
        if (value instanceof ProtoMessage) {
            output.append(" {");
            // Nested messages are printed two spaces deeper, and the closing brace goes on its own
            // line at the current indent.
            appendMessage((ProtoMessage)value, output, indent + 2);
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }
        if (value instanceof Map.Entry<?, ?>) {
            output.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>)value;
            appendField(output, indent + 2, "key", entry.getKey());
            appendField(output, indent + 2, "value", entry.getValue());
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }
        output.append(": ");
        output.append(value);
    }

    /**
     * Outputs a textual representation of the Protocol Buffer message to the
     * given output.
     */
    public static void appendMessage(
            ProtoMessage message, StringBuilder output, int indent) {
        // Setters are collected by name only, to test membership later. Getters go into a TreeMap,
        // so fields are visited in alphabetical order of their getter names, and that order is the
        // output order.
        Set<String> setters = new HashSet<String>();
        Map<String, Method> hazzers = new HashMap<String, Method>();
        Map<String, Method> getters = new TreeMap<String, Method>();

        for (Method method : message.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are skipped. Any set-prefixed
            // name counts as a setter whatever its visibility or parameters, while has- and
            // get-methods must be public and take no arguments.
            if (Modifier.isStatic(method.getModifiers()) ||
                    method.getName().length() < 3) {
                continue;
            }
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) &&
                    method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hazzers.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            // name is the getter name without its get prefix; for example, getFooList yields
            // FooList.
            String name = entry.getKey().substring("get".length());

            // A public getXXXList() returning a List is printed under the name XXX.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(
                            output,
                            indent,
                            name.substring(0, name.length() - "List".length()),
                            ProtoMessage.invokeOrDie(getter, message));
                    continue;
                }
            }

            // A public, non-deprecated getXXXMap() returning a Map is printed under the name XXX.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method getter = entry.getValue();
                if (getter != null
                        && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(getter.getModifiers())) {
                    appendField(
                            output,
                            indent,
                            name.substring(0, name.length() - "Map".length()),
                            ProtoMessage.invokeOrDie(getter, message));
                    continue;
                }
            }

            // Throws out methods that have no matching setter
            if (!setters.contains("set" + name)) {
                continue;
            }

            // Throws out "XXXBytes" when a getter for XXX exists.
            if (name.endsWith("Bytes") &&
                    getters.containsKey("get" + name.substring(0, name.length() - "Bytes".length()))) {
                continue;
            }

            Method getter = entry.getValue();
            Method hazzer = hazzers.get("has" + name);
            if (getter == null) {
                continue;
            }
            Object object = ProtoMessage.invokeOrDie(getter, message);

            boolean printable;
            // Without a has-method, a field is printed only when it differs from its type's
            // default: true booleans, nonzero ints and enum ordinals, non-empty strings and bytes,
            // and messages other than the instance returned by dynamicMethod(6). Values of other
            // types, such as Long, keep the initial true.
            if (hazzer == null) {
                printable = true;
                // Exceptions:
                // 0 int32
                // 0 uint32
                // 0 sint32
                // 0 fixed32
                // 0 sfixed32
                // 0 int64
                // 0 uint64
                // 0 sint64
                // 0 fixed64
                // 0 sfixed64
                // 0.0 float
                // 0.0 double
                // false bool
                // ""/ProtoBytes empty string/bytes
                // 0 enum
                if (object instanceof Boolean) {
                    printable = ((Boolean) object).booleanValue();
                } else if (object instanceof Integer) {
                    printable = ((Integer) object).intValue() != 0;
                } else if (object instanceof Float) {
                    // Comparing raw bits means -0.0 is printed, because its sign bit makes the
                    // bits nonzero, while +0.0 is not.
                    printable =
                            Float.floatToRawIntBits(((Float) object).floatValue()) != 0;
                } else if (object instanceof Double) {
                    printable =
                            Double.doubleToRawLongBits(((Double) object).doubleValue()) != 0;
                } else if (object instanceof String) {
                    printable = !object.equals("");
                } else if (object instanceof ProtoBytes) {
                    printable = !object.equals(ProtoBytes.EMPTY);
                } else if (object instanceof AbstractProtoMessage) {
                    printable = object !=
                            ((ProtoMessage) object).dynamicMethod(6);
                } else if (object instanceof Enum<?>) {
                    printable = ((Enum<?>)object).ordinal() != 0;
                }
            } else {
                // With a has-method, its Boolean result alone decides, so an explicitly set
                // default value is still printed.
                printable = (Boolean) ProtoMessage.invokeOrDie(hazzer, message);
            }
            if (printable) {
                appendField(output, indent, name, object);
            }
        }

        // Append the unknown fields.
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; ++i) {
                appendField(
                        output,
                        indent,
                        String.valueOf(unknownFields.tags[i] >>> 3),
                        unknownFields.objects[i]);
            }
        }
    }
}
