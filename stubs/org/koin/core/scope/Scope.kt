// Stand-in for Koin's Scope (koin-core's Koin lacks what this project calls).
package org.koin.core.scope

class Scope
