// Stand-in for Koin's ScopeRegistry (koin-core's Koin lacks what this project calls): holds the root scope.
package org.koin.core.registry

import org.koin.core.scope.Scope

class ScopeRegistry {
    val rootScope = Scope()
}
