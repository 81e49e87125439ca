package com.dallavo.coapi.extrasdk.tool;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a JSON object as a tree of atoms: an atom holds either a string value or named child
 * atoms, in the order they were first asked for.
 */
public class JSONBuilder {

    private final Atom root = new Atom();

    public JSONBuilder() {
        // The root is an object from the start, so an empty builder writes {} rather than null.
        root.children = new LinkedHashMap<String, Atom>();
    }

    /** The atom named key at the top level, made on first use. */
    public Atom obtainAtom(String key) throws IllegalAccessException {
        return root.getObject(key);
    }

    public String toJSON() {
        StringBuilder sb = new StringBuilder();
        root.write(sb);
        return sb.toString();
    }

    public static class Atom {
        private String value;
        private Map<String, Atom> children;

        /** Sets the value; fails when the atom already holds children. */
        public Atom setValue(String value) throws IllegalAccessException {
            // An atom is either a value or an object, never both.
            if (children != null) {
                throw new IllegalAccessException("atom is an object");
            }
            this.value = value;
            return this;
        }

        /** The child atom named key, made on first use; fails when the atom holds a value. */
        public Atom getObject(String key) throws IllegalAccessException {
            // An atom whose value was set to null still counts as empty and may become an object.
            if (value != null) {
                throw new IllegalAccessException("atom holds a value");
            }
            if (children == null) {
                children = new LinkedHashMap<String, Atom>();
            }
            Atom a = children.get(key);
            // Keys keep first-use order because the map is a LinkedHashMap.
            if (a == null) {
                a = new Atom();
                children.put(key, a);
            }
            return a;
        }

        void write(StringBuilder sb) {
            if (children == null) {
                // A leaf that never got a value is written as JSON null.
                sb.append(value == null ? "null" : JSONObject.quote(value));
                return;
            }
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, Atom> e : children.entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                // Keys are escaped with the same quoting as values.
                sb.append(JSONObject.quote(e.getKey())).append(':');
                e.getValue().write(sb);
            }
            sb.append('}');
        }
    }
}
