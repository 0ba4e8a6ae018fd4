package imaging

/** Draws on photos. */
interface ImageManipulator
