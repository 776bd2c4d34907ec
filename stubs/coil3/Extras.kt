// Stand-in for Coil's Extras (its Android classes are served only as an AAR): only the key type is used.
package coil3

class Extras {
    class Key<T>
}
