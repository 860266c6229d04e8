// Test input: two classes with virtual functions, the second overriding the first.
// Build: arm-linux-gnueabihf-g++ -O2 -shared -fPIC -o libshapes.so shapes.cpp
struct Shape {
    virtual int area(int scale);
    virtual const char *name() const;
    int sides = 0;
};

struct Square : Shape {
    int area(int scale) override;
    int side = 2;
};

int Shape::area(int scale) { return sides * scale; }
const char *Shape::name() const { return "shape"; }
int Square::area(int scale) { return side * side * scale; }

Square *makeSquare() { return new Square(); }
