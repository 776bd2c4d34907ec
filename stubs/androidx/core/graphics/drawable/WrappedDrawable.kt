// Stand-in for AndroidX Core's WrappedDrawable (served only as an AAR): marks a drawable that wraps another.
package androidx.core.graphics.drawable

interface WrappedDrawable
