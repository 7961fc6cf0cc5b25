// The request scope of MVVMHelper's replacement under its other name (see s6/b.kt).
package action

typealias ActionScope = s6.b
