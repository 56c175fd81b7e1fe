/*
 * Targets path/id/share under restUrl, so path news with id 3 gives news/3/share.
 */
package ru.telralor.pakpm.data.network

import ru.telralor.pakpm.data.network.base.BaseRequest

class ShareRequest(path: String, id: Long) : BaseRequest(restUrl + path + "/" + id + "/share")
