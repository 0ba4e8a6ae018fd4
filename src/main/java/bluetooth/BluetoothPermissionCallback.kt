package bluetooth

/** What runs once both Bluetooth permissions are held (MapCallbackLambda case 1). */
typealias BluetoothPermissionCallback = () -> Unit
