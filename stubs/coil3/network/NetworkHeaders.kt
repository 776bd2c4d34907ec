// Stand-in for Coil's NetworkHeaders (its Android classes are served only as an AAR): each name's values in order.
package coil3.network

class NetworkHeaders(val data: Map<String, List<String>>)
