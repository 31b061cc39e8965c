// Stand-in for a shrunk media-library type that the callbacks in app/ads use.
package p1;

public interface h_2 {
    interface a_2 {
        void a();

        void b();

        void c();
    }
}
