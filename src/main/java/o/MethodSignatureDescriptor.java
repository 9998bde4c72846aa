/*
 * Builds a readable method signature (return type, owner, name, parameter list) from parts that
 * inherited helpers fetch by index. The constructor hands most data to the superclass and keeps
 * only the return type. The render method fills each cached field on first use, so later calls
 * reuse what earlier calls fetched.
 */
package o;

final class MethodSignatureDescriptor extends registerSubtypes
{
    /**
     * May start null; it is fetched with write(6) the first time a render asks for the type
     * prefix.
     */
    private Class returnType;

    MethodSignatureDescriptor(final int n, final String s, final Class clazz, final Class[] array, final String[] array2, final Class[] array3, final Class returnType) {
        super(n, s, clazz, array, array3);
        this.returnType = returnType;
    }

    // Renders "[type ]Owner.name(params)", resolving lazily cached parts on first use.
    @Override
    protected final String RemoteActionCompatParcelizer(final _writeCloseable closeable) {
        final StringBuffer sb = new StringBuffer();
        // A value of -1 means not yet parsed. The text at index 0 is read as base 16, so "1a"
        // becomes 26.
        if (this.write == -1) {
            this.write = Integer.parseInt(this.IconCompatParcelizer(0), 16);
        }
        // The same flag controls both the return type prefix and whether the full parameter list
        // is printed.
        if (closeable.RemoteActionCompatParcelizer) {
            if (this.returnType == null) {
                this.returnType = this.write(6);
            }
            sb.append(closeable.AudioAttributesCompatParcelizer(this.returnType, this.returnType.getName(), closeable.MediaBrowserCompat$CustomActionResultReceiver));
        }
        if (closeable.RemoteActionCompatParcelizer) {
            sb.append(" ");
        }
        // The owner's name is cached in IconCompatParcelizer after the first lookup.
        sb.append(closeable.AudioAttributesCompatParcelizer(this.AudioAttributesCompatParcelizer(), (this.IconCompatParcelizer == null) ? (this.IconCompatParcelizer = this.AudioAttributesCompatParcelizer().getName()) : this.IconCompatParcelizer, closeable.write));
        sb.append(".");
        if (this.AudioAttributesCompatParcelizer == null) {
            this.AudioAttributesCompatParcelizer = this.IconCompatParcelizer(1);
        }
        sb.append(this.AudioAttributesCompatParcelizer);
        if (this.RemoteActionCompatParcelizer == null) {
            this.RemoteActionCompatParcelizer = this.AudioAttributesCompatParcelizer(3);
        }
        final Class[] parameterTypes = this.RemoteActionCompatParcelizer;
        // When no parameter types are available, nothing is appended, not even parentheses.
        if (this.RemoteActionCompatParcelizer != null) {
            if (closeable.RemoteActionCompatParcelizer) {
                sb.append("(");
                closeable.RemoteActionCompatParcelizer(sb, parameterTypes);
                sb.append(")");
            }
            else if (parameterTypes.length == 0) {
                sb.append("()");
            }
            else {
                sb.append("(..)");
            }
        }
        // Filled here for caching only; the returned text does not include it.
        if (this.read == null) {
            this.read = this.AudioAttributesCompatParcelizer(5);
        }
        return sb.toString();
    }
}
