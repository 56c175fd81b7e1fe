/*
 * Forwards the received text to the fragment's send with the flag false.
 */
package ru.telralor.madi.inspector.ui.fragments

class SendTextAction(private val fragment: ProtocolFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.send(it, false)
    }
}
