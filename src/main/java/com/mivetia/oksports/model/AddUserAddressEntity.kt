package com.mivetia.oksports.model

/**
 * Response of /api/user/address/add. No caller reads a field of it.
 */
class AddUserAddressEntity
