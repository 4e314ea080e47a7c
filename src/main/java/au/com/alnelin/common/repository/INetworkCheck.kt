/*
 * Empty interface: implementing it requires no members and adds no behaviour.
 */
package au.com.alnelin.common.repository

interface INetworkCheck {

}
