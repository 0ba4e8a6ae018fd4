package connectivity

/** The network state; its members come with the screens that read them. */
class ConnectivityMonitor
