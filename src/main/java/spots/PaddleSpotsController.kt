package spots

/** The paddle spots screen's controller; the screen's content calls none of its members yet. */
interface PaddleSpotsController
